/*
 * Holds named int color constants; Java inlines each into any class reading it, so edits need
 * recompiling callers.
 */
package butterknife.runtime;

public final class R$color {
    public static final int notification_action_color_filter = 0x7f0600e1;
    public static final int notification_icon_bg_color = 0x7f0600e2;
    public static final int ripple_material_light = 0x7f0600f4;
    public static final int secondary_text_default_material_light = 0x7f0600f8;
}

/*
 * Holds integer constants that name drawable resources, letting code refer to each notification
 * background or icon drawable through a named field rather than a bare number.
 */
package androidx.fragment;

/**
 * Final with only static final int fields set to constants, so any code reading them copies the
 * number in when that code is compiled.
 */
public final class R$drawable {
    /**
     * Values are distinct and rise by one from here to the last field.
     */
    public static final int notification_action_background = 0x7f080156;
    public static final int notification_bg = 0x7f080157;
    public static final int notification_bg_low = 0x7f080158;
    public static final int notification_bg_low_normal = 0x7f080159;
    public static final int notification_bg_low_pressed = 0x7f08015a;
    public static final int notification_bg_normal = 0x7f08015b;
    public static final int notification_bg_normal_pressed = 0x7f08015c;
    public static final int notification_icon_background = 0x7f08015d;
    public static final int notification_template_icon_bg = 0x7f08015e;
    public static final int notification_template_icon_low_bg = 0x7f08015f;
    public static final int notification_tile_bg = 0x7f080160;
    public static final int notify_panel_notification_icon_bg = 0x7f080161;
}

/*
 * Holds named int id constants, all compile-time constants that Java copies into each class using
 * them, so changing a value needs those classes recompiled.
 */
package butterknife.runtime;

/**
 * Declares only constants; its values are distinct and rise in the same order as the alphabetical
 * names, so a duplicated value would make two names equal.
 */
public final class R$id {
    public static final int action_container = 0x7f09003d;
    public static final int action_divider = 0x7f09003f;
    public static final int action_image = 0x7f090040;
    public static final int action_text = 0x7f090047;
    public static final int actions = 0x7f090048;
    public static final int async = 0x7f090054;
    public static final int blocking = 0x7f09005e;
    public static final int chronometer = 0x7f09007a;
    public static final int forever = 0x7f0900c2;
    public static final int icon = 0x7f0900d2;
    public static final int icon_group = 0x7f0900d3;
    public static final int info = 0x7f0900db;
    public static final int italic = 0x7f0900dd;
    public static final int line1 = 0x7f090130;
    public static final int line3 = 0x7f090131;
    public static final int normal = 0x7f090173;
    public static final int notification_background = 0x7f090174;
    public static final int notification_main_column = 0x7f090175;
    public static final int notification_main_column_container = 0x7f090176;
    public static final int right_icon = 0x7f0901a4;
    public static final int right_side = 0x7f0901a5;
    /**
     * These three tag constants hold consecutive values.
     */
    public static final int tag_transition_group = 0x7f090205;
    public static final int tag_unhandled_key_event_manager = 0x7f090206;
    public static final int tag_unhandled_key_listeners = 0x7f090207;
    public static final int text = 0x7f09020c;
    public static final int text2 = 0x7f09020d;
    public static final int time = 0x7f09021b;
    public static final int title = 0x7f09021c;
}

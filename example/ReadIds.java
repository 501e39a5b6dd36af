import android.support.v7.f.a;

/**
 * A caller compiled against the built id table. Literal ids are inlined here at compile time and
 * can be switch case labels; the blank finals are read from class a at run time.
 */
public class ReadIds {

    static String kind(int id) {
        switch (id) {
            case a.drawable.ic_audiotrack_dark:
                return "the audio track icon";
            case a.string.mr_chooser_title:
                return "the chooser title";
            default:
                return "another id";
        }
    }

    public static void main(String[] args) {
        System.out.println("drawable.ic_audiotrack_dark = " + a.drawable.ic_audiotrack_dark
                + " (" + kind(a.drawable.ic_audiotrack_dark) + ")");
        System.out.println("drawable.ic_group_collapse_15 = " + a.drawable.ic_group_collapse_15);
        System.out.println("drawable.mr_group_collapse = " + a.drawable.mr_group_collapse);
        System.out.println("drawable.mr_group_expand = " + a.drawable.mr_group_expand);
        System.out.println("string.mr_chooser_title = " + a.string.mr_chooser_title
                + " (" + kind(a.string.mr_chooser_title) + ")");
        System.out.println("string.search_menu_title = " + a.string.search_menu_title);
        System.out.println("string.mr_controller_collapse_group = " + a.string.mr_controller_collapse_group);
        System.out.println("string.mr_controller_expand_group = " + a.string.mr_controller_expand_group);
        System.out.println("string.mr_system_route_name = " + a.string.mr_system_route_name);
        System.out.println("string.mr_user_route_category_name = " + a.string.mr_user_route_category_name);
    }
}

// Reads a few drawable ids by name from both R classes, as an app's code does,
// and prints each name with its id in hex.
public class Example {
    public static void main(String[] args) {
        show("com.telnofen.R.drawable.abc_btn_check_material",
                com.telnofen.R.drawable.abc_btn_check_material);
        show("com.telnofen.R.drawable.notify_panel_notification_icon_bg",
                com.telnofen.R.drawable.notify_panel_notification_icon_bg);
        show("com.priteren.bdpush.R.drawable.bpush_top_bg",
                com.priteren.bdpush.R.drawable.bpush_top_bg);
        show("com.priteren.bdpush.R.drawable.simple_notification_icon",
                com.priteren.bdpush.R.drawable.simple_notification_icon);
    }

    private static void show(String name, int id) {
        System.out.printf("%s = 0x%08x%n", name, id);
    }
}

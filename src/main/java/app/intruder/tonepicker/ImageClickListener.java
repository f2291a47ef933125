/*
 * Binds one grid image's adapter and path, so the inherited double-tap handler knows which file to
 * open.
 */
package app.intruder.tonepicker;

public class ImageClickListener extends DebouncedClickListener {
    public final ImageGridAdapter adapter;
    public final String imagePath;

    public ImageClickListener(ImageGridAdapter adapter, String imagePath) {
        this.adapter = adapter;
        this.imagePath = imagePath;
    }
}

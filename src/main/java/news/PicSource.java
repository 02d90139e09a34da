/*
 * Contract for an item with a picture URL, template and resizer.
 */
package news;

import com.telsanex.common.core.images.PrismaResizer;

public interface PicSource {
    String getPicUrl();

    String getPicUrlTemplate();

    PrismaResizer getResizer();
}

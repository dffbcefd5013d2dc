// Stand-in for PictureSelector 2's ImageEngine (com.github.LuckSiege.PictureSelector): the image loader handed to the selector; the system picker used here draws its own thumbnails, so nothing is asked of it.
package com.luck.picture.lib.engine;

public interface ImageEngine {
}

// Stand-in for GalleryFinal (cn.finalteam.galleryfinal.model): only the members this app calls, written from its callers.
package cn.finalteam.galleryfinal.model;

/**
 * A photo handed to the app: the path of its file.
 */
public class PhotoInfo {
    private String photoPath;

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }
}

/*
 * Supplies the fixed onboarding sequence: three page objects, each with an id, a description and a
 * drawable, are built once when the class loads, and getPages hands them out in order 1, 2, 3.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.onboarding;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AlbumPhoto;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.model.AlbumVideo;

import java.util.ArrayList;

public final class OnBoardingHelper {
    public static OnBoardingPageModel page1 = new OnBoardingPageModel(1, AlbumPhoto.decodeXorString(""), R.drawable.onboarding_1);
    public static OnBoardingPageModel page2 = new OnBoardingPageModel(2, AlbumVideo.decodeXorString(""), R.drawable.onboarding_2);
    public static OnBoardingPageModel page3 = new OnBoardingPageModel(3, AlbumPhoto.decodeXorString(""), R.drawable.onboarding_3);

    /**
     * Each call builds a new list holding the same three shared page objects, so a setter used on
     * a returned page changes what later calls see.
     */
    public static ArrayList<OnBoardingPageModel> getPages() {
        ArrayList<OnBoardingPageModel> list = new ArrayList<>();
        list.add(page1);
        list.add(page2);
        list.add(page3);
        return list;
    }
}

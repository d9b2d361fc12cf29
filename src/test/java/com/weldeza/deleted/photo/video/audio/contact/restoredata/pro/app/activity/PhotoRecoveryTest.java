/*
 * Robolectric tests of the photo recovery flow: scanning a trash folder under external storage,
 * ticking and previewing photos, and restoring the ticked ones into the public restore folder.
 * They also cover the result screen, sharing and deleting from the preview, and the My Files photo
 * tab. Files are written with TestHost.file before the scan starts, because the scan reads the
 * folder when ImageActivity is set up and only then publishes its adapter. scan() waits for that
 * adapter before any assertion. Restores finish asynchronously, so tests wait for the next started
 * activity before reading the folder.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity;

import static com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.TestHost.file;
import static com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.TestHost.row;
import static com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.TestHost;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.fragment.PhotoFragment;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.listeners.MyFilesPagerAdapter;

@RunWith(RobolectricTestRunner.class)
public class PhotoRecoveryTest {
    /**
     * The folder the scan walks, set for each test under the external storage root that
     * Robolectric provides.
     */
    private File trash;

    @Before
    public void setUp() throws Exception {
        TestHost.freshProcess();
        trash = new File(Environment.getExternalStorageDirectory(), "DCIM/.trash");
    }

    /**
     * Builds ImageActivity and blocks until its scan has assigned the adapter, so any count read
     * afterwards reflects the finished walk.
     */
    private ImageActivity scan() throws Exception {
        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class).setup().get();
        waitFor(() -> activity.adapter != null);
        return activity;
    }

    @Test
    public void scanListsTheFoundFilesAndShowsTheEmptyStateWithoutAny() throws Exception {
        // The first scan runs with no files, and it must show the empty animation and close the
        // progress dialog.
        ImageActivity empty = scan();
        assertEquals(0, empty.binding.rvImageList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, empty.binding.lottieEmpty.getVisibility());
        assertFalse(empty.progressDialog.isShowing());

        // Two files are written, then a second activity is built, because the first one's scan has
        // already finished.
        file(trash, "a.jpg", "a");
        file(trash, "b.jpg", "b");
        ImageActivity activity = scan();
        // the name filters are hidden strings and arrive empty, so every file that the walk finds is kept
        assertEquals(2, activity.binding.rvImageList.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.binding.lottieEmpty.getVisibility());
    }

    @Test
    public void tickingAndTappingAPhoto() throws Exception {
        File photo = file(trash, "a.jpg", "a");
        ImageActivity activity = scan();
        // row binds the first grid row to a view so that its checkbox and thumbnail can be
        // clicked.
        View row = row(activity.binding.rvImageList, 0);
        // Clicking the box twice checks that the adapter both adds the photo to its checked list
        // and removes it again.
        row.findViewById(R.id.cbSelected).performClick();
        assertEquals(1, activity.adapter.getCheckedPhotos().size());
        row.findViewById(R.id.cbSelected).performClick();
        assertEquals(0, activity.adapter.getCheckedPhotos().size());

        // Tapping the thumbnail starts the preview; building that screen from the captured intent
        // proves the file path travels through the extras.
        row.findViewById(R.id.video_thumb).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        ImagePreviewActivity screen = Robolectric.buildActivity(ImagePreviewActivity.class, preview).setup().get();
        assertEquals(photo.getPath(), screen.imagePath);
    }

    @Test
    public void restoreCopiesOnlyTheTickedPhotosAndOpensTheResult() throws Exception {
        file(trash, "a.jpg", "first");
        file(trash, "b.jpg", "second");
        ImageActivity activity = scan();
        View row = row(activity.binding.rvImageList, 0);
        row.findViewById(R.id.cbSelected).performClick();
        // Records which file was ticked, since the grid order decides which of the two photos is
        // row 0.
        String ticked = activity.adapter.getCheckedPhotos().get(0).getPathPhoto();

        // The copy runs off the main thread; the result screen being started marks the end of the
        // restore.
        activity.binding.txtRestoreNow.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        File folder = new File(Utils.getPublicFilePath(activity, activity.getString(R.string.restore_folder_path_photo)));
        String[] restored = folder.list();
        // A single name in the folder shows that the unticked photo was not copied, and that name
        // must match the ticked file.
        assertEquals(1, restored.length);
        assertEquals(new File(ticked).getName(), restored[0]);
        assertEquals(RestoreResultActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A finished restore clears the adapter's checked list.
        assertEquals(0, activity.adapter.getCheckedPhotos().size());
        // the grid draws the row's box from its model again
        assertFalse(((android.widget.CheckBox) row(activity.binding.rvImageList, 0).findViewById(R.id.cbSelected)).isChecked());
    }

    @Test
    public void resultScreenShowsTheFolderOfEachTypeAndDoneOpensMyFiles() {
        // Indexed by type, where 0 is photo, 1 is video and 2 is audio, so folders[type] is the
        // folder the result screen should show.
        int[] folders = {R.string.restore_folder_path_photo, R.string.restore_folder_path_video, R.string.restore_folder_path_audio};
        for (int type = 0; type < 3; type++) {
            // the count and type extras share one hidden key, so the type stands in the count too
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), RestoreResultActivity.class).putExtra("", type);
            RestoreResultActivity result = Robolectric.buildActivity(RestoreResultActivity.class, intent).setup().get();
            String folder = result.getString(folders[type]);
            assertEquals(Utils.getPublicFilePath(result, folder), result.binding.txtPath.getText().toString());
            // Because the same value is read as the count, type 2 shows a status of "2".
            assertEquals(String.valueOf(type), result.binding.txtStatus.getText().toString());
            // Done opens My Files and closes the result screen.
            result.binding.txtDone.performClick();
            assertEquals(MyFilesActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
            assertTrue(result.isFinishing());
        }
    }

    @Test
    public void previewSharesAndDeletesTheFile() throws Exception {
        File photo = file(trash, "a.jpg", "a");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity.class).putExtra("", photo.getPath());
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();

        // Share wraps its intent in a chooser.
        preview.binding.imgShare.performClick();
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

        // Delete asks first: cancel leaves the file, and a second delete, once confirmed, removes
        // it and closes the preview.
        preview.binding.imgDelete.performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(photo.exists());
        preview.binding.imgDelete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        assertFalse(photo.exists());
        assertTrue(preview.isFinishing());
    }

    @Test
    public void myFilesPhotoTabShowsItsEmptyViewAndOpensAPhotoInThePreview() throws Exception {
        MyFilesActivity myFiles = Robolectric.buildActivity(MyFilesActivity.class).setup().get();
        // The restored file is written after the activity is built, into the same public folder
        // that the restore uses.
        File restored = file(new File(Utils.getPublicFilePath(myFiles, myFiles.getString(R.string.restore_folder_path_photo))), "a.jpg", "a");
        MyFilesPagerAdapter pages = (MyFilesPagerAdapter) myFiles.binding.viewpagerRecover.getAdapter();
        // There are three tabs, and tab 0 holds the photo fragment.
        assertEquals(3, pages.getCount());
        PhotoFragment photos = (PhotoFragment) pages.getItem(0);
        // onResume is called by hand so the fragment reloads its list after the file was written.
        photos.onResume();
        // the list skips names that start with a hidden prefix; it arrives empty, so every file is skipped
        assertEquals(View.VISIBLE, photos.binding.rvEmpty.getVisibility());

        // onMediaClick is called directly because no row is shown; it still opens the preview with
        // the file's path.
        photos.onMediaClick(restored);
        Intent preview = shadowOf(myFiles).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(restored.getPath(), preview.getStringExtra(""));
    }
}

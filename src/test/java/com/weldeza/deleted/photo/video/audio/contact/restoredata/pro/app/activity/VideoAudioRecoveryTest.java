/*
 * Robolectric tests that drive the video, audio and my-files screens against media files written
 * to emulated external storage, each test starting from TestHost.freshProcess. Screens are built
 * through their full lifecycle, then the tests poll with waitFor until the activity's adapter is
 * set or an activity has been started, since both appear only after setup returns. Results are
 * read back from the started intents, from the public restore folders found through
 * Utils.getPublicFilePath, from the adapters' checked lists and from the latest dialog.
 */
package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.activity;

import static com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.TestHost.file;
import static com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.TestHost.row;
import static com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.R;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.TestHost;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.fragment.AudioFragment;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.fragment.VideoFragment;
import com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.listeners.AudioShareClickListener;
import app.listeners.MyFilesPagerAdapter;

@RunWith(RobolectricTestRunner.class)
public class VideoAudioRecoveryTest {
    /**
     * Hidden trash folder under external storage; videos written here are what the video scan
     * finds in these tests.
     */
    private File trash;

    @Before
    public void setUp() throws Exception {
        TestHost.freshProcess();
        trash = new File(Environment.getExternalStorageDirectory(), "Movies/.trash");
    }

    /**
     * Builds a new VideoActivity and waits until its adapter exists, so every call scans again and
     * sees the files present at that moment; the first test calls it before and after writing
     * files.
     */
    private VideoActivity scanVideos() throws Exception {
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class).setup().get();
        waitFor(() -> activity.adapter != null);
        return activity;
    }

    @Test
    public void videoScanTickPreviewAndRestore() throws Exception {
        VideoActivity empty = scanVideos();
        // With nothing in the trash folder the scan still sets an adapter, and the empty animation
        // is shown.
        assertEquals(View.VISIBLE, empty.binding.lottieEmpty.getVisibility());

        file(trash, "a.mp4", "first");
        file(trash, "b.mp4", "second");
        // A second activity scans again once the two files exist; the first, empty activity is
        // left as it was.
        VideoActivity activity = scanVideos();
        assertEquals(2, activity.binding.rvVideolist.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.binding.lottieEmpty.getVisibility());

        // Second row (index 1); the preview extra must carry the path of videoList entry 1, so
        // rows follow the list order.
        View row = row(activity.binding.rvVideolist, 1);
        row.findViewById(R.id.video_thumb).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(activity.videoList.get(1).getVideoPath(), preview.getStringExtra(""));

        // Ticking one row puts exactly one video in the checked list; its path is kept now because
        // the restore empties that list.
        row.findViewById(R.id.cbSelected).performClick();
        assertEquals(1, activity.adapter.getCheckedVideos().size());
        String ticked = activity.adapter.getCheckedVideos().get(0).getVideoPath();
        activity.binding.txtRestoreNow.performClick();
        // The preview intent was already taken off the queue by getNextStartedActivity, so the
        // only activity this peek can see is the one started when the restore ends; peek leaves it
        // for the read below.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        File folder = new File(Utils.getPublicFilePath(activity, activity.getString(R.string.restore_folder_path_video)));
        // The restore folder holds exactly one file, named like the ticked source.
        assertEquals(new File(ticked).getName(), folder.list()[0]);
        assertEquals(1, folder.list().length);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(RestoreResultActivity.class.getName(), result.getComponent().getClassName());
        // The same extra is 2 after the one-file audio restore below, so it is not a count of
        // restored files.
        assertEquals(1, result.getIntExtra("", -1));
        assertEquals(0, activity.adapter.getCheckedVideos().size());
        // The row's checkbox is cleared as well as the adapter's checked list.
        assertFalse(((android.widget.CheckBox) row(activity.binding.rvVideolist, 1).findViewById(R.id.cbSelected)).isChecked());
    }

    @Test
    public void previewPlayerPlaysSharesAndDeletes() throws Exception {
        File video = file(trash, "a.mp4", "a");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPreviewActivity.class).putExtra("", video.getPath());
        VideoPreviewActivity preview = Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup().get();
        // The player receives the plain file path as its URI string and is already playing once
        // setup returns.
        assertEquals(video.getPath(), shadowOf(preview.previewBinding.videoView).getVideoURIString());
        assertTrue(preview.previewBinding.videoView.isPlaying());

        preview.previewBinding.imgShare.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(preview).getNextStartedActivity().getAction());

        // Delete first shows a dialog; only its tv_delete button removes the file and finishes the
        // preview.
        preview.previewBinding.imgDelete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        assertFalse(video.exists());
        assertTrue(preview.isFinishing());
    }

    @Test
    public void audioScanRestoreAndOpenWith() throws Exception {
        // A single mp3 under Music is what the audio scan is expected to list.
        File audio = file(new File(Environment.getExternalStorageDirectory(), "Music"), "a.mp3", "abc");
        AudioActivity activity = Robolectric.buildActivity(AudioActivity.class).setup().get();
        waitFor(() -> activity.adapter != null);
        assertEquals(1, activity.binding.rvImageList.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.binding.lottieEmpty.getVisibility());
        // A row's title is the path after its last separator, a hidden string that arrives empty: the
        // substring throws and WrapperGridLayoutManager swallows it, so no row is laid out.
        assertEquals(null, row(activity.binding.rvImageList, 0));

        // what the row's listeners do: open with (chooser through the FileProvider) and tick
        new AudioShareClickListener(activity.adapter, activity.adapter.audioList.get(0)).onClick(null);
        // The listener starts a chooser whose wrapped intent uses a content URI, not a file path.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent open = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", open.getData().getScheme());
        // No row view exists to click, so the item is ticked on the model that the restore reads
        // through the adapter.
        activity.adapter.audioList.get(0).setIsCheck(true);

        activity.binding.txtRestoreNow.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        File folder = new File(Utils.getPublicFilePath(activity, activity.getString(R.string.restore_folder_path_audio)));
        assertEquals(audio.getName(), folder.list()[0]);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(RestoreResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(2, result.getIntExtra("", -1));
        // The restore clears the checked items, as on the video screen.
        assertEquals(0, activity.adapter.getCheckedItems().size());
    }

    @Test
    public void myFilesTabsSwitchPagesAndTheirHighlight() throws Exception {
        MyFilesActivity myFiles = Robolectric.buildActivity(MyFilesActivity.class).setup().get();
        // Tab images move the pager: video selects page 1, audio page 2.
        myFiles.binding.imgBgVideo.performClick();
        assertEquals(1, myFiles.binding.viewpagerRecover.getCurrentItem());
        myFiles.binding.imgBgAudio.performClick();
        assertEquals(2, myFiles.binding.viewpagerRecover.getCurrentItem());
        assertEquals(R.drawable.bg_selected, shadowOf(myFiles.binding.imgBgAudio.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.bg_unselect, shadowOf(myFiles.binding.imgBgPhoto.getDrawable()).getCreatedFromResId());
        // Moving the pager directly also moves the highlight, so the highlight follows the current
        // page rather than the tap.
        myFiles.binding.viewpagerRecover.setCurrentItem(0);
        assertEquals(R.drawable.bg_selected, shadowOf(myFiles.binding.imgBgPhoto.getDrawable()).getCreatedFromResId());

        // the tabs skip names that start with a hidden prefix (it arrives empty), so they list nothing;
        // a tap on a restored file opens the player
        MyFilesPagerAdapter pages = (MyFilesPagerAdapter) myFiles.binding.viewpagerRecover.getAdapter();
        // A file placed straight in the video restore folder; the fragment's click handler is
        // called with it directly, so no listed row is needed.
        File video = file(new File(Utils.getPublicFilePath(myFiles, myFiles.getString(R.string.restore_folder_path_video))), "a.mp4", "a");
        ((VideoFragment) pages.getItem(1)).onMediaClick(video);
        Intent player = shadowOf(myFiles).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(video.getPath(), player.getStringExtra(""));
        File audio = file(new File(Utils.getPublicFilePath(myFiles, myFiles.getString(R.string.restore_folder_path_audio))), "a.mp3", "a");
        ((AudioFragment) pages.getItem(2)).onRecoverClick(audio);
        // An audio file opens an activity that gets the same path extra; its class is not checked
        // here.
        assertEquals(audio.getPath(), shadowOf(myFiles).getNextStartedActivity().getStringExtra(""));
    }
}

/*
 * Declares a TV playlist screen whose state lives in public fields: the item list, page and focus
 * indexes, the selected URL, flags, and references to views, adapter, grid and player host. Every
 * lifecycle, input and loading method is declared final native, so Java holds only field setup and
 * a static initializer. That initializer runs once, when the class loads, and calls
 * NativeLoader.classesInit0(11) before any instance exists.
 */
package evtaza.youtivi.pages.playlist;

import app.ui.list.ItemAdapter;

import player.PlayerHost;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import evtaza.youtivi.base.BaseActivity;
import evtaza.youtivi.base.helper.ViewHelper;
import evtaza.youtivi.base.view.LiveVerticalGridView;
import evtaza.youtivi.models.AppInfoModel;
import evtaza.youtivi.models.DataRequestBody;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

import tv.NativeLoader;

import obfuscation.core.runtime.crypto.text.codec.Strings;

public class PlaylistActivity extends BaseActivity {

    public static final int ZERO_VALUE;
    /**
     * The pattern comes from Strings.decode, once for each new instance.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat(Strings.decode("ScKit-eec1fd470ffa4089e639134c8575b129", "ScKit-2deaf65608abcd05"));
    /**
     * Starts with nothing loaded: time 0, empty list, page and focus 0, no URL, loaded false.
     */
    public long lastUpdateTime = 0L;
    public List items = new ArrayList<>();
    public int pageIndex = 0;
    public int focusIndex = 0;
    public AppInfoModel appInfo;
    public AppInfoModel.UrlModel selectedUrl = null;
    public boolean loaded = false;
    public int count = 0;
    public TextView titleView, subtitleView, genreView, channelView, labelView, viewsView, descriptionView, durationView, dateView, countView, ratingView, authorView, timeView;
    public Button playButton, addButton, removeButton, backButton;
    public ImageView thumbnailView;
    public PlayerHost listener;
    public ViewHelper helper;
    public ItemAdapter dataHolder;
    public LiveVerticalGridView gridView;
    public GifImageView loadingGif;

    static {
        // ZERO_VALUE is set here rather than inline, so it is not a compile-time constant; it is
        // assigned before classesInit0 runs.
        ZERO_VALUE = 0;
        // Native class initialisation for this activity
        NativeLoader.classesInit0(11);
    }

    /**
     * Being final native, this and each method below cannot be overridden and gets its body
     * through JNI; an unbound call throws UnsatisfiedLinkError.
     */
    @Override
    public final native void onCreate(Bundle savedInstanceState);

    @Override
    public final native void initViews();

    @Override
    public final native void showAppInfo(AppInfoModel appInfo);

    public final native void bindEvents();

    public final native void selectPage(int pageIndex);

    @Override
    public final native boolean dispatchKeyEvent(KeyEvent event);

    @Override
    public final native void hideContent();

    public final native void refresh();

    @Override
    public final native void loadData(DataRequestBody data);

    @Override
    public final native void onError();

    @Override
    public final native void setBusy(boolean value);

    @Override
    public final native void resetState();

    @Override
    public final native void onDestroy();

}

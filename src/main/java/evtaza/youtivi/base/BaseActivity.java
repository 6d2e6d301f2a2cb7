/*
 * Abstract Activity that only declares the hooks every screen must implement; it calls none of
 * them itself, so their order is left to each subclass.
 */
package evtaza.youtivi.base;

import android.app.Activity;

import evtaza.youtivi.models.AppInfoModel;
import evtaza.youtivi.models.DataRequestBody;

/**
 * Base of the app's screens: each screen builds its views, shows the app's info, loads its data
 * and reports errors and busy state in its own way.
 */
public abstract class BaseActivity extends Activity {
    public abstract void initViews();

    public abstract void showAppInfo(AppInfoModel appInfo);

    public abstract void hideContent();

    public abstract void loadData(DataRequestBody data);

    public abstract void onError();

    public abstract void setBusy(boolean value);

    public abstract void resetState();
}

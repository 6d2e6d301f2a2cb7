/*
 * Runnable whose run() casts ref.q to SeriesPresenter and calls favoriteChanged with true for kind
 * 0, false for any other kind, such as 1.
 */
package evtaza.youtivi.pages.series;

/**
 * Follows a stored series favourite change up in the presenter that ref refers to: kind 0 after
 * adding, 1 after removing.
 */
public final class SeriesFavoriteCallback implements Runnable {
    public final androidx.lifecycle.B_2 ref;
    public final int kind;

    public SeriesFavoriteCallback(androidx.lifecycle.B_2 ref, int kind) {
        this.ref = ref;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((SeriesPresenter) ref.q).favoriteChanged(kind == 0);
    }
}

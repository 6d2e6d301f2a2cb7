/*
 * Runnable whose run() casts ref.q to MoviePresenter and calls favoriteChanged with true for kind
 * 0, false for any other kind.
 */
package app.ui.movies;

/**
 * Follows a stored movie favourite change up in the presenter that ref refers to: kind 0 after
 * adding, 1 after removing.
 */
public final class MovieFavoriteCallback implements Runnable {
    public final L2.o_2 ref;
    public final int kind;

    public MovieFavoriteCallback(L2.o_2 ref, int kind) {
        this.ref = ref;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((MoviePresenter) ref.q).favoriteChanged(kind == 0);
    }
}

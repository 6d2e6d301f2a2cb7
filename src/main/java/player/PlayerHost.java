package player;

/**
 * What hosts the player and hears from it.
 */
public interface PlayerHost {
}

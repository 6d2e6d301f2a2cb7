/*
 * Immutable named channel; being a RealmModel lets ChannelAdapter cast it out of a list holding
 * other card models.
 */
package evtaza.youtivi.models;

/**
 * A live channel of the programme guide.
 */
public class EPGChannel implements io.realm.RealmModel {
    public final String name;

    public EPGChannel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

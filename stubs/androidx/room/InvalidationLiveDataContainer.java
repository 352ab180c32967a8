// Stand-in for androidx.room's InvalidationLiveDataContainer, which no reachable registry serves:
// only the field this project reads, here holding the web-message handler.
package androidx.room;

public class InvalidationLiveDataContainer {
  public final Object mDatabase;

  public InvalidationLiveDataContainer(Object database) {
    this.mDatabase = database;
  }
}

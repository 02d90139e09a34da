package app.sync;

public interface TitleWriter extends sm.f_2 {
  /**
   * Takes position as an Integer, so a null position can be inserted, unlike with updateTitle.
   */
  void insertTitle(String id, long lastModified, Integer position,
      String name);
}

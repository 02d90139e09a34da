package app.sync;

public interface TitleQueries extends sm.f_2 {
  /**
   * position is a primitive long here while Title holds a nullable Integer, so this call cannot
   * write a null position.
   */
  void updateTitle(long position, String name, String id);

  sm.c_2<AssoBrandTitle> selectArticles(String issue_id);
}

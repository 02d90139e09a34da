package app.data;

import java.util.List;

import app.model2.IdentifiedLabel;

import ro.n_2;

import vo.d_2;

public interface DataSource {
    /**
     * Every data call takes the caller's continuation as its last argument.
     */
    Object loadAll(d_2<? super List<IdentifiedLabel>> continuation);

    Object saveAll(List<IdentifiedLabel> models, d_2<? super n_2> continuation);

    Object clear(d_2<? super n_2> continuation);

    /**
     * Name used to tell data sources apart.
     */
    String getName();
}

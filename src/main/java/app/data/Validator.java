/*
 * Named check that reports, through a Continuation, one Boolean for a whole IdentifiedLabel list.
 */
package app.data;

import java.util.List;

import app.model2.IdentifiedLabel;

import kotlin.coroutines.Continuation;

public interface Validator {
    Object isAllValid(List<IdentifiedLabel> models, Continuation<? super Boolean> continuation);

    String getName();
}

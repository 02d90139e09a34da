package analytics3;

import analytics2.FirebaseTracker;

import app.media.LambdaImpl;

import functions.NullaryFunction;

public final class AnalyticsFactory extends LambdaImpl implements NullaryFunction {

    public static final AnalyticsFactory instance = new AnalyticsFactory();

    public AnalyticsFactory() {

        super(0);
    }

    @Override
    public final Object invoke() {

        return new FirebaseTracker();
    }
}

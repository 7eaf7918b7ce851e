package ads.appopen;

/**
 * Options of an AppOpenPresenter. The presenter takes them but needs none so far, so callers pass
 * null.
 */
public final class PresenterOptions {
}

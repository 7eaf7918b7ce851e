package app.di.component;

/**
 * Declares no members; it only combines the listed interfaces.
 */
public abstract class BaseFragment
        implements k.b.a.b.a, k.b.a.c.c.a.a_2, k.b.a.c.c.b.d_2,
        k.b.b.a {}

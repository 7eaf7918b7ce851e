package app.di.component;

/**
 * Declares no members; it only combines the two listed interfaces.
 */
public abstract class BaseWidget
        implements k.b.a.c.b.d_2.b, k.b.b.a {

}

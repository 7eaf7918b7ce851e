package app.browse;

/**
 * Stateless, so one shared INSTANCE serves every caller, and a ignores its argument.
 */
public final class AdEventNoOpListener implements j.q.a.e.a.z.c {
   public static final AdEventNoOpListener INSTANCE = new AdEventNoOpListener();

      @Override
      public final void a(j.q.a.e.a.z.b args) {
        // Intentionally empty
      }
   }

package j.s.a.u.ui;

import app.ui.callback.AdCloseListener;

/**
 * The sticker list's banner listener: the list needs nothing done when its banner is filled.
 */
public final class AdConfig implements AdCloseListener {
    @Override
    public void setAdmobCloseEvent() {
    }
}

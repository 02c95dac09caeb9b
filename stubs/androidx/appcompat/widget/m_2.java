package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

/** Stand-in: appcompat's ActionMenuPresenter (package-private in appcompat) under its obfuscated name; declarations only. */
public class m_2 {
    public MenuBuilder H;
    public MenuPresenter.Callback J;
}

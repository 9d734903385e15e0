/*
 * Mutable holder for one account action menu entry: an integer icon, a display name and a code
 * string, set by the constructor and changeable through setters.
 */
package com.veldevo.online.legacy.service.model.card;

public final class AccountActionMenu {
    private int icon;
    private String name;

    private String code;

    public AccountActionMenu(int icon, String name, String code) {
        this.icon = icon;
        this.name = name;
        this.code = code;
    }

    public final String getCode() {
        return code;
    }

    public final int getIcon() {
        return icon;
    }

    public final String getName() {
        return name;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setIcon(int icon) {
        this.icon = icon;
    }

    public final void setName(String name) {
        this.name = name;
    }

}

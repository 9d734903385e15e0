/*
 * Maps card interfaces onto one implementation chain: MutableMainCard.Base fills the
 * MutableMainCard role, which in turn serves the ReadMainCard and SaveMainCard roles.
 */
package com.veldevo.online.core.di.main;

import com.veldevo.online.core.main.card.MutableMainCard;
import com.veldevo.online.core.main.card.ReadMainCard;
import com.veldevo.online.core.main.card.SaveMainCard;

public interface MainModule {

    ReadMainCard bindReadMainCard(MutableMainCard data);
    SaveMainCard bindSaveMainCard(MutableMainCard data);
    MutableMainCard bindMutableMainCard(MutableMainCard.Base data);
}

/*
 * Maps six kinds of local menu data to implementations: menu, update time, menu version, add
 * button, supported QR codes and external QR code. Each kind maps its Mutable interface to that
 * interface's Base implementation and has separate Read and Save methods. CategoriesMetaRepository
 * gets one more mapping. The Read and Save methods take the Mutable type, not the Base, so both
 * views of a kind resolve through the same Mutable mapping and reach whatever object it supplies.
 */
package com.veldevo.online.core.di;

import com.veldevo.online.core.localRepository.MutableAddButton;
import com.veldevo.online.core.localRepository.MutableExternalQrCode;
import com.veldevo.online.core.localRepository.MutableLocalMenuVersion;
import com.veldevo.online.core.localRepository.MutableMenu;
import com.veldevo.online.core.localRepository.MutableSupportedQrCode;
import com.veldevo.online.core.localRepository.MutableUpdateTime;
import com.veldevo.online.core.localRepository.ReadAddButton;
import com.veldevo.online.core.localRepository.ReadExternalQrCode;
import com.veldevo.online.core.localRepository.ReadLocalMenuVersion;
import com.veldevo.online.core.localRepository.ReadMenu;
import com.veldevo.online.core.localRepository.ReadSupportedQrCode;
import com.veldevo.online.core.localRepository.ReadUpdateTime;
import com.veldevo.online.core.localRepository.SaveAddButton;
import com.veldevo.online.core.localRepository.SaveExternalQrCode;
import com.veldevo.online.core.localRepository.SaveLocalMenuVersion;
import com.veldevo.online.core.localRepository.SaveMenu;
import com.veldevo.online.core.localRepository.SaveSupportedQrCode;
import com.veldevo.online.core.localRepository.SaveUpdateTime;
import com.veldevo.online.core.menu.CategoriesMetaRepository;

public interface LocalMenuModule {
    MutableMenu bindMutableMenu(MutableMenu.Base menu);

    MutableUpdateTime bindMutableUpdateTime(MutableUpdateTime.Base updateTime);

    MutableLocalMenuVersion bindMutableMenuVersion(MutableLocalMenuVersion.Base version);

    MutableAddButton bindMutableAddButton(MutableAddButton.Base addButton);

    MutableSupportedQrCode bindMutableSupportedQrCodes(MutableSupportedQrCode.Base qrcodes);

    MutableExternalQrCode bindMutableExternalQrCode(MutableExternalQrCode.Base qrCode);

    /**
     * The parameter is the Mutable interface, so replacing MutableMenu.Base in bindMutableMenu
     * also changes what ReadMenu and SaveMenu resolve to.
     */
    ReadMenu bindReadMenu(MutableMenu mutableMenu);

    SaveMenu bindSaveMenu(MutableMenu mutableMenu);

    ReadUpdateTime bindReadUpdateTime(MutableUpdateTime mutableMenu);

    SaveUpdateTime bindSaveUpdateTime(MutableUpdateTime mutableUpdateTime);

    ReadLocalMenuVersion bindReadMenuVersion(MutableLocalMenuVersion mutableMenu);

    SaveLocalMenuVersion bindSaveMenuVersion(MutableLocalMenuVersion mutableMenu);

    ReadSupportedQrCode bindReadSupportedQrCodes(MutableSupportedQrCode mutableQrCode);

    SaveSupportedQrCode bindSaveSupportedQrCodes(MutableSupportedQrCode mutableQrCode);

    SaveExternalQrCode bindSaveExternalQrCode(MutableExternalQrCode mutableExternalQrCode);

    ReadExternalQrCode bindReadExternalQrCode(MutableExternalQrCode mutableExternalQrCode);

    ReadAddButton bindReadAddButton(MutableAddButton mutableAddButton);

    SaveAddButton bindSaveAddButton(MutableAddButton mutableAddButton);

    /**
     * CategoriesMetaRepository maps straight to its Base implementation, with no Mutable layer and
     * no Read or Save split.
     */
    CategoriesMetaRepository bindCategoriesMeta(CategoriesMetaRepository.Base base);
}

/*
 * Base activity that injects the PDF reader activity's dependencies once its context becomes
 * available, through a listener registered in the constructor.
 */
package com.veldevo.online.pdf_reader.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.veldevo.online.core.BaseActivityWithVM;
import com.veldevo.online.core.BaseViewModel;

public abstract class Hilt_PDFReaderActivity<VM extends BaseViewModel> extends BaseActivityWithVM<VM> {
    private boolean injected = false;

    public Hilt_PDFReaderActivity(int i, Class<VM> cls) {
        super(i, cls);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_PDFReaderActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag makes injection run once even if inject() is called again. The cast requires
        // the runtime object to be a PDFReaderActivity; otherwise it throws ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((PDFReaderActivity_GeneratedInjector) generatedComponent()).injectPDFReaderActivity((PDFReaderActivity) this);
        }
    }
}

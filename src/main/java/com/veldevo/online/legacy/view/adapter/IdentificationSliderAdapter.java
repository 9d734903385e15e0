/*
 * Pages through identification statuses, with one IdentificationStatusFragment for each entry in
 * sliderArray. Each fragment gets the shared icon base URL.
 */
package com.veldevo.online.legacy.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.veldevo.online.legacy.service.model.IdentificationStatusesData;
import com.veldevo.online.legacy.view.ui.fragments.IdentificationStatusFragment;

import java.util.ArrayList;

public final class IdentificationSliderAdapter extends FragmentPagerAdapter {
   private ArrayList<IdentificationStatusesData.IdentificationStatus> sliderArray;
   private String attestation_icons_url;

   public IdentificationSliderAdapter(FragmentManager fm, ArrayList<IdentificationStatusesData.IdentificationStatus> sliderArray, String attestation_icons_url) {
      // Behaviour value 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only
      // the visible page reaches the resumed state.
      super(fm, 1);
      this.sliderArray = sliderArray;
      this.attestation_icons_url = attestation_icons_url;
   }

   public final ArrayList<IdentificationStatusesData.IdentificationStatus> getSliderArray() {
      return this.sliderArray;
   }

   public final void setSliderArray(ArrayList<IdentificationStatusesData.IdentificationStatus> sliderArray) {
      this.sliderArray = sliderArray;
   }

   public final String getAttestation_icons_url() {
      return this.attestation_icons_url;
   }

   public final void setAttestation_icons_url(String attestation_icons_url) {
      this.attestation_icons_url = attestation_icons_url;
   }

   public int getCount() {
      return this.sliderArray.size();
   }

   public Fragment getItem(int position) {
      IdentificationStatusFragment.Companion companion = IdentificationStatusFragment.Companion;
      // The pager calls getItem only for a position that has no fragment yet, so changes made
      // through the setters affect only fragments created afterwards.
      return companion.newInstance(this.sliderArray.get(position), this.attestation_icons_url);
   }
}

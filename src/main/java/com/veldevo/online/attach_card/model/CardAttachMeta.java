/*
 * Holds an int code, which setCode can change, and a fixed SyncParams carrying try_interval and
 * job_id; the SerializedName annotations tie sync_params, try_interval and job_id to those JSON
 * keys for Gson.
 */
package com.veldevo.online.attach_card.model;

import com.google.gson.annotations.SerializedName;

public final class CardAttachMeta {
   /**
    * Unlike every other field here this one is not final, because setCode may overwrite it after
    * construction.
    */
   private int code;
   @SerializedName("sync_params")
   private final CardAttachMeta.SyncParams sync_params;

   public final int getCode() {
      return this.code;
   }

   public final CardAttachMeta.SyncParams getSync_params() {
      return this.sync_params;
   }

   public CardAttachMeta(int code, CardAttachMeta.SyncParams sync_params) {
      this.code = code;
      this.sync_params = sync_params;
   }

   public final void setCode(int code) {
      this.code = code;
   }

   public static final class SyncParams {
      @SerializedName("try_interval")
      private final int try_interval;
      @SerializedName("job_id")
      private final String job_id;

      public final int getTry_interval() {
         return this.try_interval;
      }

      public final String getJob_id() {
         return this.job_id;
      }

      public SyncParams(int try_interval, String job_id) {
         this.try_interval = try_interval;
         this.job_id = job_id;
      }
   }
}

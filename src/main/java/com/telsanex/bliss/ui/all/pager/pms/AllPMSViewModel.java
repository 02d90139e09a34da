package com.telsanex.bliss.ui.all.pager.pms;

import androidx.lifecycle.h_2;

import com.telsanex.bliss.account.UserHelper;

import app.media.b0;

import app.network.ApiDbMapper;
import app.network.PrismaApi;

import app.repository.BaseMapperRepository;

import app.sync.DataRepository;

public final class AllPMSViewModel extends BaseMapperRepository {
   public final h_2 magazines;
   public final h_2 user;

   public AllPMSViewModel(ApiDbMapper mapper, PrismaApi apiService, DataRepository dbService, UserHelper userHelper) {

      super(mapper, apiService);
      // Magazines come from the local database, not from the API service given to the superclass.
      Object magazineFlow = dbService.articleStore.database.magazineDao().getAll();
      magazineFlow = wm.a_2.a(wm.a_2.c(magazineFlow));
      this.magazines = (h_2) b0.a(magazineFlow);
      // user only exposes the helper's state flow; this class never changes it.
      this.user = (h_2) b0.a(userHelper.stateFlowView);
   }
}

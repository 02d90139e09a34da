/*
 * Passes the mapper and API service to its base class and exposes two LiveData streams. One holds
 * the rows returned by the observeAll query, read again on every change. The other holds the state
 * published by UserHelper's state flow.
 */
package com.telsanex.bliss.ui.all.pager.pms;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import com.telsanex.bliss.account.UserHelper;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.runtime.coroutines.FlowQuery;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

import app.network.ApiDbMapper;
import app.network.StoreApi;

import app.repository.BaseMapperRepository;

import app.sync.DataRepository;

public final class AllPMSViewModel extends BaseMapperRepository {
   public final LiveData magazines;
   public final LiveData user;

   public AllPMSViewModel(ApiDbMapper mapper, StoreApi apiService, DataRepository dbService, UserHelper userHelper) {

      super(mapper, apiService);
      Object magazineFlow = dbService.articleStore.database.getRepositories().observeAll();
      // toFlow emits the query again each time its tables change, and mapToList runs the list read
      // on the Default dispatcher, so the database read stays off the main thread.
      magazineFlow = FlowQuery.mapToList(FlowQuery.toFlow((Query) magazineFlow), Dispatchers.getDefault());
      // asLiveData collects the flow only while the LiveData has active observers.
      this.magazines = FlowLiveDataConversions.asLiveData((Flow) magazineFlow);
      this.user = FlowLiveDataConversions.asLiveData(userHelper.stateFlowView);
   }
}

/*
 * Last step of the logout sequence. On entry it injects its dependencies, shows a short
 * logout-succeeded toast, fires the injected broadcast service and then asks the favourites
 * service to finish the logout for this task. It changes no state itself.
 */
package com.stepstone.base.service.favourite.state.logout;

import android.widget.Toast;

import com.stepstone.base.service.SCFavouritesService;
import com.stepstone.base.service.favourite.task.FavouriteLogoutTask;
import com.stepstone.base.util.message.SCToastUtil;

import javax.inject.Inject;

import di.Injector;

import res.Strings;

import services.BroadcastService;

public class SCInformAboutLogoutState extends FavouriteLogoutBaseState {
    @Inject
    BroadcastService sendBroadcastService;
    @Inject
    SCToastUtil toastUtil;

    @Override
    public void onEnter(FavouriteLogoutTask task) {
        super.onEnter(task);
        Injector.inject(this);
        toastUtil.show(Strings.login_logout_succeed, Toast.LENGTH_SHORT);
        SCFavouritesService favouritesService = this.task.getFavouritesService();

        sendBroadcastService.send();
        favouritesService.finishLogout(this.task);
    }
}

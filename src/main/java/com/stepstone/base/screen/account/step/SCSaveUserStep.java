/*
 * Receives a User through the e_2 interface's a method, saves it in the session and then signals a
 * session change.
 */
package com.stepstone.base.screen.account.step;

import b.b.d.e_2;

import com.stepstone.base.api.User;
import com.stepstone.base.util.SCSessionUtil;

import javax.inject.Inject;

public class SCSaveUserStep extends BaseStep implements e_2<User> {

    @Inject
    SCSessionUtil sessionUtil;

    @Override
    public void a(User user) {
        g.a.a_2.b("Saving user in thread:  %s", Thread.currentThread().toString());
        sessionUtil.saveUser(user);
        // Called after saveUser, so the change is signalled only once the user is stored.
        sessionUtil.notifySessionChanged();
    }
}

/*
 * Static setters that place database, tasks factory, Android injector and Retrofit instances into
 * a Kupaa application's package-private fields, storing the factory in wendyConfig and the
 * Retrofit in component. Any field read before its setter runs is null; onCreate, for one, passes
 * wendyConfig to Wendy.init.
 */
package com.sylatix.labs.kupaa;

import com.sylatix.labs.kupaa.db.AppDatabase;
import com.sylatix.labs.kupaa.sync.task.KupaaTasksFactory;

import dagger.android.DispatchingAndroidInjector;

import retrofit2.Retrofit;

/**
 * Injects dependencies into the fields of the application class
 */
public final class KupaaInjectors {

    public static void injectDatabase(Kupaa instance, AppDatabase database) {
        instance.database = database;
    }

    public static void injectTasksFactory(Kupaa instance, KupaaTasksFactory tasksFactory){
        instance.wendyConfig = tasksFactory;
    }

    public static void injectAndroidInjector(Kupaa instance, DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }
    public static void injectComponent(Kupaa instance, Retrofit component) {
        instance.component = component;
    }
}

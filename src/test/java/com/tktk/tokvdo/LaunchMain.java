package com.tktk.tokvdo;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** Main of the README's start command: runs LaunchActivity under JUnit and Robolectric. */
public final class LaunchMain {
    private LaunchMain() {}

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(LaunchActivity.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}

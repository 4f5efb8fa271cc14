/*
 * Base for checked exceptions that, on construction, cut the captured stack trace so it begins at
 * the first frame whose class name contains none of three names: the concrete exception class,
 * IssueReporter, or Timber.
 */
package com.syrerex.igrill.utils;

import timber.log.Timber;

/** An exception whose stack trace is trimmed so that only the relevant part of the stack trace
 * shows up in exceptionless.io.
 */
public abstract class ExceptionlessIssue extends Exception {
    ExceptionlessIssue(String message) {
        super(message);
        // Runs after super has filled in the stack, so getStackTrace here already holds the frames
        // captured at construction.
        trimStackTrace();
    }

    private void trimStackTrace() {
        StackTraceElement[] stack = getStackTrace();
        int firstExternalFrame = findFirstExternalFrame(stack);
        // Example: five frames with the first external frame at index 2 give length 3, keeping
        // frames 2 to 4.
        int length = stack.length - firstExternalFrame;
        StackTraceElement[] trimmedStack = new StackTraceElement[length];
        System.arraycopy(stack, firstExternalFrame, trimmedStack, 0, length);
        setStackTrace(trimmedStack);
    }

    private int findFirstExternalFrame(StackTraceElement[] stack) {
        for (int i = 0; i < stack.length; i++) {
            String className = stack[i].getClassName();
            // Matching uses contains, so nested classes whose names extend one of these names are
            // skipped as well.
            if (!className.contains(getClass().getName())
                    && !className.contains(IssueReporter.class.getName())
                    && !className.contains(Timber.class.getName()))
                return i;
        }
        // When every frame matches, 0 keeps the whole trace instead of producing an empty one.
        return 0;
    }
}

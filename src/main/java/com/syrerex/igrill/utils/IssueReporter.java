package com.syrerex.igrill.utils;

/**
 * Reports issues (ExceptionlessIssue) for exceptionless.io. ExceptionlessIssue cuts this class's
 * frames from its stack traces by name; nothing in the tree calls a member of it.
 */
public final class IssueReporter {
}

// Stand-in for com.igexin.sdk.IUserLoggerInterface of the Getui push SDK, which no registry serves:
// receives the SDK's debug log.
package com.igexin.sdk;

public interface IUserLoggerInterface {

    void log(String s);
}

// Stand-in for org.n.account (not served): the account module's API that the host registers once
// (app.sdk.core.init.AccountPartRegistry); the app calls none of its members.
package org.n.account.parts.api;

public interface AccountPartApi {
}

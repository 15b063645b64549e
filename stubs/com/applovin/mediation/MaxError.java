// Stand-in for the AppLovin MAX ad SDK: no network; every load answers with a plain native ad view.
package com.applovin.mediation;

public interface MaxError {
}

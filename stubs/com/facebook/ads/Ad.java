// Stand-in for the Audience Network ad SDK: no network; ads answer with texts made from their placement id.
package com.facebook.ads;

public interface Ad {
}

// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.json;

/** A JSON object; the repository only names the type, so it has no members. */
public class JSONObject
{
}

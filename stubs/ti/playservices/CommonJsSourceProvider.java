// Stand-in for a Titanium module that is not here: the provider of its JavaScript source.
package ti.playservices;

public class CommonJsSourceProvider
{
}

// Stand-in for the ads SDK's ad request (shrunk name o3.e): a plain request that carries nothing.
package o3;

public class e {
}

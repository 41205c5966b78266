package app.index.intmap.core.span.buffer;

/** Id lookups per table: each maps a key to its remapped id (AdNetworkSlot keeps the maps and flag sets). */
public abstract class IdMapper {

    public abstract int lookupEntry1(int key);

    public abstract int lookupCodeTwo(int key);

    public abstract int lookupKeyMain(int key);

    public abstract int lookupEntry4(int key);

    public abstract int lookupBinding(int key);

    public abstract int lookupEntry6(int key);

    public abstract int lookupEntry7(int key);

    public abstract int lookupEntry8(int key);

    public abstract int lookupEntry9(int key);

    public abstract int lookupEntry10(int key);

    public abstract int lookupEntry11(int key);

    public abstract int lookupEntry12(int key);

    public abstract int lookupEntry13(int key);

    public abstract int lookupEntry14(int key);
}

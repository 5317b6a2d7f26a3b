// Stand-in for Oracle's SQLJ runtime (not the vendor's code): marker of iterators whose columns
// are found by name.
package sqlj.runtime;

public interface NamedIterator
{
}

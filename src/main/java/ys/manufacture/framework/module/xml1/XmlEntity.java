/*
 * ElementEntity marker type accepted by XmlReader.read, which resolves its file path.
 */
package ys.manufacture.framework.module.xml1;

public interface XmlEntity extends ElementEntity {

}

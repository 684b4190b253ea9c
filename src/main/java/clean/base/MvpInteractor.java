/*
 * Marker interface with no members, bounding interactor types for MvpPresenter.
 */
package clean.base;

public interface MvpInteractor {
}

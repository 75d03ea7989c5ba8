/*
 * Fills one slider page from an ItemViewModel: the intro model's sub text goes to the description
 * view, its title to the title view and its image value to the image view. setItem and property
 * changes on the observed item set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits under the lock, then reads the model chain and writes all three
 * views. The item is registered as local field 0, so its change callbacks arrive through
 * onFieldChange.
 */
package com.caldelin.caldelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caldelin.caldelin.intro.model.IntroModel;
import com.caldelin.caldelin.intro.viewmodel.ItemViewModel;
import com.caldelin.caldelin.views.textviews.ExTextSansBold;
import com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight;

public class ItemSliderBindingImpl extends ItemSliderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, only the views used by binding expressions are captured, so the four
        // slots hold the root, the image, the title and the description.
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public ItemSliderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSliderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ExTextViewIranSansLight) bindings[3]
            , (ExTextSansBold) bindings[2]
            );
        this.des.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidate; any of the three bits makes executeBindings
                // rewrite every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setItem((ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemViewModel Item) {
        // Registering the new item under local field 0 replaces the previously observed one, so
        // its property changes reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that variable 37 changed before the rebind is
        // requested.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ItemViewModel Item, int fieldId) {
        // Field id 0 sets the item bit and field id 35 sets bit 0x2; both count as handled, while
        // any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock lets changes that arrive during the
            // view writes set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemIntroModelImage = 0;
        String itemIntroModelSub = null;
        String itemIntroModelTitle = null;
        ItemViewModel item = mItem;
        IntroModel itemIntroModel = null;

        // Example: after setItem the snapshot is 0x1, and 0x1 & 0x7 is nonzero, so the model is
        // read; a snapshot of 0 skips both blocks.
        if ((dirtyFlags & 0x7L) != 0) {

                // A null item or a null intro model leaves both texts null and the image value 0,
                // and those defaults are still written to the views.
                if (item != null) {
                    // read item.introModel
                    itemIntroModel = item.getIntroModel();
                }

                if (itemIntroModel != null) {
                    // read item.introModel.sub
                    itemIntroModelSub = itemIntroModel.getSub();
                    // read item.introModel.title
                    itemIntroModelTitle = itemIntroModel.getTitle();
                    // read item.introModel.image
                    itemIntroModelImage = itemIntroModel.getImage();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.des, itemIntroModelSub);
            // The image view and the raw image value go to a static method on ItemViewModel, which
            // decides how the image is shown.
            ItemViewModel.imageset(this.mboundView1, itemIntroModelImage);
            TextViewBindingAdapter.setText(this.title, itemIntroModelTitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item property 35
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Feeds a pager with four verification pages in a fixed order: bank cards, contact, images and
 * personal data. The constructor fills a list with placeholder fragments. getItem builds real ones
 * from the shared verification data, and instantiateItem swaps each placeholder for the fragment
 * the manager returns, whether new or restored. The typed fields and the list then point at the
 * live fragments, which getCardViewAt compares by identity to hand out each page's card view.
 */
package com.caldelin.caldelin.verification.adapter;

import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.caldelin.caldelin.menu.porofile.model.UserInfoModel;
import com.caldelin.caldelin.verification.fragments.CardBankDataFragment;
import com.caldelin.caldelin.verification.fragments.ContactDataFragment;
import com.caldelin.caldelin.verification.fragments.ImagesDataFragment;
import com.caldelin.caldelin.verification.fragments.PersonalDataFragment;
import com.caldelin.caldelin.verification.interfaces.CardAdapter;
import com.caldelin.caldelin.verification.interfaces.ICardRefresh;
import com.caldelin.caldelin.verification.model.verification.UserVerificationData;

import java.util.ArrayList;
import java.util.List;

public class CardFragmentPagerAdapter extends FragmentStatePagerAdapter implements CardAdapter {
    PersonalDataFragment personalDataFragment;
    ImagesDataFragment imagesDataFragment;
    CardBankDataFragment cardBankDataFragment;
    ContactDataFragment contactDataFragment;
    ICardRefresh iCardRefresh;

    /**
     * The index is the page position; getCount uses its size, which stays four because entries are
     * only replaced, never added or removed.
     */
    private List<Fragment> fragments = new ArrayList<>();
    UserVerificationData verifyDataObject;

    UserInfoModel userInfoModel;

    public CardFragmentPagerAdapter(FragmentManager fm, UserVerificationData verifyDataObject, ICardRefresh iCardRefresh) {
        super(fm);
        this.verifyDataObject = verifyDataObject;
        personalDataFragment=new PersonalDataFragment();
        imagesDataFragment= new ImagesDataFragment();
        contactDataFragment = new ContactDataFragment();
        cardBankDataFragment = new CardBankDataFragment();
        // This order fixes the positions: 0 card bank, 1 contact, 2 images, 3 personal, matching
        // the cases in getItem and instantiateItem.
        fragments.add(cardBankDataFragment);
        fragments.add(contactDataFragment);
        fragments.add(imagesDataFragment);
        fragments.add(personalDataFragment);
        // Only the bank card page receives this callback, in getItem.
        this.iCardRefresh = iCardRefresh;
    }
    @Override
    public CardView getCardViewAt(int position) {

        // Checks identity against the typed fields; a position matching none of the first three
        // falls through to the bank card fragment.
        if(fragments.get(position)==personalDataFragment)
        return personalDataFragment.getCardView();
        if(fragments.get(position)==imagesDataFragment)
        return imagesDataFragment.getCardView();
        if(fragments.get(position)==contactDataFragment)
        return  contactDataFragment.getCardView();
        else return  cardBankDataFragment.getCardView();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Each call makes a fresh instance from verifyDataObject rather than returning the
        // placeholder stored in the list.
        switch (position) {
            case 0:
                return CardBankDataFragment.getInstance(verifyDataObject,iCardRefresh);
            case 1:
                return ContactDataFragment.getInstance(verifyDataObject);
            case 2:
                return ImagesDataFragment.getInstance(verifyDataObject);
            case 3:
                return   PersonalDataFragment.getInstance(verifyDataObject);

            default:
                // Positions 0 to 3 never reach here, since getCount is four.
                return fragments.get(position);

        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass returns either a restored fragment or one from getItem; each cast below
        // assumes the position still maps to that type.
        Object fragment = super.instantiateItem(container, position);
        switch (position) {
            case 0:
                // Setting both the field and the list entry keeps the identity check in
                // getCardViewAt working on the fragment actually shown.
                fragments.set(position, cardBankDataFragment = (CardBankDataFragment) fragment);
                break;
            case 1:
                fragments.set(position, contactDataFragment = (ContactDataFragment) fragment);
                break;
            case 2:
                fragments.set(position, imagesDataFragment = (ImagesDataFragment) fragment);
                break;
            case 3:
                fragments.set(position, personalDataFragment = (PersonalDataFragment) fragment);
                break;

        }
        return fragment;
    }

    @Override
    public float getBaseElevation() {
        return 0;
    }
}

package com.ralderex.qrcode.fragment;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * The code picture of the result and save screens at full size: the PNG bytes under "image"
 * (with any picture added to it). Back returns to them.
 */
public class ViewCodeQrFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = SeeMoreTextFragment.pageWithBack(this);
        ImageView imCode = new ImageView(requireContext());
        imCode.setScaleType(ImageView.ScaleType.FIT_CENTER);
        byte[] image = requireArguments().getByteArray("image");
        imCode.setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
        root.addView(imCode, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }
}
